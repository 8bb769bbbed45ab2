/*
 * Sends device data through a DataReportService and checks request ids with a
 * BugTrackMessageService; both services come from the static RpcClient reportClient, which must be
 * set first or Objects.requireNonNull throws. reportDevice runs the request on a new thread via
 * ReportTask, polls the static RpcClient.lastResult for up to about 300 seconds, then copies the
 * fields it finds into a DeviceReportResponse. Static helpers add a FINE log line for scheduled
 * tasks, a nanosecond duration formatter and a null-tolerant hash sum.
 */
package app.binding;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import device.DeviceReportParams;
import device.DeviceReportResponse;
import reporting.ReportApi;
import rpc.ReportTask;
import rpc.RpcClient;
import suppliers.ServiceRef;
import tasks.ScheduledTask;
import tasks.TaskGroup;
import tasks.TaskScheduler;
import transport.PayloadTransformer;
import util.BlackbirdUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportClient implements ReportApi, PayloadTransformer {
    public static ServiceRef service;
    public static ReportClient instance;
    /**
     * Shared by isSuccess and reportDevice; both throw NullPointerException while it is null.
     */
    public static RpcClient reportClient;
    public static final ReportClient SHARED = new ReportClient();

    public static final void logTask(ScheduledTask task, TaskGroup queue, String message) {
        Logger logger = TaskScheduler.LOGGER;
        String queueName = queue.name;
        // Left-justifies the message in 22 columns so task names line up, e.g. queue "q", message
        // "started" and task "t" log as "q started" followed by 15 spaces, then ": t".
        String label = String.format("%-22s", message);
        logger.fine(queueName + " " + label + ": " + task.name);
    }

    public final boolean isSuccess(String requestId) throws JSONException {
        RpcClient client = ReportClient.reportClient;
        Objects.requireNonNull(client);
        // A blank id skips the service call and the method returns false.
        if(!BlackbirdUtils.isBlank(requestId)) {
            BugTrackMessageService bugTrackService = client.bugTrackService;
            if(bugTrackService != null) {
                String response = null;
                try {
                    // The id goes through BlackbirdUtils.gzipBase64 before logCollect sees it.
                    response = bugTrackService.logCollect(BlackbirdUtils.gzipBase64(requestId));
                }
                catch(Throwable throwable0) {
                    // a failed call is treated as no response
                }

                if(!BlackbirdUtils.isBlank(response)) {
                    // A non-JSON reply or a missing "success" key throws JSONException; a
                    // non-Boolean value throws ClassCastException.
                    JSONObject jsonObject = new JSONObject(response);
                    return (Boolean) jsonObject.get("success");
                }
            }
        }
        // Reached for a blank id, a missing service, or a blank or failed reply.
        return false;
    }

    public final DeviceReportResponse reportDevice(DeviceReportParams parameter) throws InterruptedException {
        DataReportRequest dataReportRequest0 = new DataReportRequest();
        dataReportRequest0.os = (String) parameter.os;
        dataReportRequest0.rpcVersion = (String) parameter.rpcVersion;
        
        // bizType is fixed at "1"; the four bizData keys below are copied straight from the
        // parameter, each cast to String.
        dataReportRequest0.bizType = "1";
        HashMap<String, String> bizData = new HashMap<>();
        dataReportRequest0.bizData = bizData;
        bizData.put("apdid", (String) parameter.apdid);
        dataReportRequest0.bizData.put("apdidToken", (String) parameter.apdidToken);
        dataReportRequest0.bizData.put("umidToken", (String) parameter.umidToken);
        dataReportRequest0.bizData.put("dynamicKey", (String) parameter.dynamicKey);
        dataReportRequest0.deviceData = (Map) parameter.deviceData;

        RpcClient reportClient = ReportClient.reportClient;
        Objects.requireNonNull(reportClient);
        DataReportService reportService = reportClient.reportService;
        DeviceReportResponse reportResponse = null;

        if(reportService != null) {
            // Cleared first so a result left by an earlier call is not taken for this one; the
            // loop below waits for it to become non-null.
            RpcClient.lastResult = null;
            new Thread(new ReportTask(reportClient, dataReportRequest0)).start();
            // poll for the result for up to 300 seconds
            int num = 300000;
            // The 300000 ms budget is spent in 50 ms sleeps: at most 6001 passes (300000, 299950,
            // ... 0), ending early once lastResult is set; an interrupt propagates as
            // InterruptedException.
            while(RpcClient.lastResult == null && num >= 0) {
                Thread.sleep(50L);
                num -= 50;
            }
        }

        // With no service, or after the wait runs out, result is null and the method returns null,
        // not an empty response.
        DataReportResult result = reportService != null ? RpcClient.lastResult : null;
        DeviceReportResponse response = new DeviceReportResponse();
        if(result != null) {
            response.success = result.success;
            response.resultCode = result.resultCode;

            Map<String, String> resultData = result.resultData;
            if(resultData != null) {
                response.apdid = resultData.get("apdid");
                response.apdidToken = resultData.get("apdidToken");
                response.dynamicKey = resultData.get("dynamicKey");
                response.timeInterval = resultData.get("timeInterval");
                response.webrtcUrl = resultData.get("webrtcUrl");
                response.reserved = "";
                // drmSwitch is read by position: "101" sets drmSwitchFirst "1" and drmSwitchThird
                // "1"; "10" sets only the first, since the third needs length 3.
                String switchString = resultData.get("drmSwitch");
                if(BlackbirdUtils.isNotBlank(switchString)) {
                    if(switchString.length() > 0) {
                        response.drmSwitchFirst = "" + switchString.charAt(0);
                    }
                    if(switchString.length() >= 3) {
                        response.drmSwitchThird = "" + switchString.charAt(2);
                    }
                }

                // apseDegrade is only assigned when the key exists.
                if(resultData.containsKey("apse_degrade")) {
                    response.apseDegrade = resultData.get("apse_degrade");
                }
            }
            reportResponse = response;
        }

        return reportResponse;
    }

    /**
     * Formats nanoseconds as a right-aligned 6-column string in µs, ms or s. Half a unit is added,
     * or subtracted for negatives, before Java's truncating division, so values round half away
     * from zero. The ±999500 and ±999500000 bounds switch units before rounding could show 1000.
     * For example, 1234567 gives (1234567 + 500000) / 1000000 = 1, shown as "  1 ms"; -1500 gives
     * (-1500 - 500) / 1000 = -2 µs.
     */
    public static final String formatDuration(long l) {
        String s = "%6s";
        StringBuilder builder;
        if(l <= -999500000L) {
            builder = new StringBuilder();
            builder.append((l - 500000000L) / 1000000000L);
            // The trailing space pads the single-letter unit to the width of "ms" and "µs".
            builder.append(" s ");
            return String.format(s, builder.toString());
        }
        if(l <= -999500L) {
            builder = new StringBuilder();
            builder.append((l - 500000L) / 1000000L);
            builder.append(" ms");
            return String.format(s, builder.toString());
        }
        // Zero lands here: (0 - 500) / 1000 truncates to 0, shown as "  0 µs".
        if(l <= 0L) {
            builder = new StringBuilder();
            builder.append((l - 500L) / 1000L);
            builder.append(" \u00b5s");
            return String.format(s, builder.toString());
        }
        if(l < 999500L) {
            builder = new StringBuilder();
            builder.append((l + 500L) / 1000L);
            builder.append(" \u00b5s");
            return String.format(s, builder.toString());
        }
        if(l < 999500000L) {
            builder = new StringBuilder();
            builder.append((l + 500000L) / 1000000L);
            builder.append(" ms");
            return String.format(s, builder.toString());
        }
        builder = new StringBuilder();
        builder.append((l + 500000000L) / 1000000000L);
        builder.append(" s ");
        return String.format(s, builder.toString());
    }

    /**
     * Sums element hash codes with int overflow wrapping and counts null as 0, as Set.hashCode
     * does; an empty set gives 0.
     */
    public static int sumHashCodes(Set set) {
        int i = 0;
        for(Object obj: set) {
            i += obj == null ? 0 : obj.hashCode();
        }

        return i;

    }

    @Override  // transport.PayloadTransformer
    public Object toBytes(Object object) {
        // Returns the same object typed as byte[]; any other type throws ClassCastException.
        return (byte[]) object;
    }

}
