/*
 * Gson-mapped model for one page of feedback. next_data holds the cursor for the following page
 * and feedback holds that page's entries. Each DTOFeedbackListData maps one entry's content,
 * reply, timestamps, author names and image URLs from the JSON keys in its @SerializedName
 * annotations. itemType has no annotation, so Gson can only fill it from a key named exactly
 * itemType. In the code shown it is set by hand instead, as when FeedbackActivity seeds a row with
 * 1000. Any key missing from the JSON leaves its field at the Java default: null for objects and 0
 * for itemType.
 */
package com.lanberia.library_base.feedback.bean;

import com.lanberia.library_base.http.data.BaseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @des app-帮助
 */
public final class DTOFeedbackList extends BaseDTO {
    /**
     * 自定义item分类
     * 反馈头布局
     */
    public static final int TYPE_FEEDBACK = 1000;
    /**
     * 下一页index
     */
    @SerializedName("next_data")
    private String nextData;

    /**
     * 内容列表
     */
    @SerializedName("feedback")
    private List<DTOFeedbackListData> feedback;

    public String getNextData() {
        return nextData;
    }

    public void setNextData(String nextData) {
        this.nextData = nextData;
    }

    public List<DTOFeedbackListData> getFeedback() {
        return feedback;
    }

    public void setFeedback(List<DTOFeedbackListData> feedback) {
        this.feedback = feedback;
    }

    /**
     * Declared static so Gson can build instances without an enclosing DTOFeedbackList object.
     */
    public final static class DTOFeedbackListData extends BaseDTO {

        /**
         * A local row type for the list adapter rather than server data; it is 0 unless set.
         */
        private int itemType;
        /**
         * 问题反馈内容
         */
        @SerializedName("content")
        private String content;
        /**
         * 回复内容
         */
        @SerializedName("reply_msg")
        private String replyMsg;

        /**
         * 问题反馈时间
         */
        @SerializedName("create_time")
        private String createTime;

        /**
         * 回复时间
         */
        @SerializedName("reply_time")
        private String replyTime;

        /**
         * 问题反馈作者名字
         */
        @SerializedName("author")
        private String author;

        /**
         * 回复作者名字
         */
        @SerializedName("reply_author")
        private String replyAuthor;

        /**
         * 反馈图片
         */
        @SerializedName("image_urls")
        private List<String> imgUrls;

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReplyMsg() {
            return replyMsg;
        }

        public void setReplyMsg(String replyMsg) {
            this.replyMsg = replyMsg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getReplyAuthor() {
            return replyAuthor;
        }

        public void setReplyAuthor(String replyAuthor) {
            this.replyAuthor = replyAuthor;
        }

        public List<String> getImgUrls() {
            return imgUrls;
        }

        public void setImgUrls(List<String> imgUrls) {
            this.imgUrls = imgUrls;
        }
    }

}
