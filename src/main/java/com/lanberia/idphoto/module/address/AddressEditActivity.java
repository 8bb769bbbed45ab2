/*
 * Form screen for adding a delivery address or editing an existing one. onCreate binds the views,
 * then reads an optional DTOAddress from the arg_address extra. When one is present it fills the
 * name, phone and detail fields, shows the combined area text, and copies province, city and
 * region into fields of the activity. Without it every field starts empty and address stays null.
 * Clicks on the back button, the submit button and the area text each go to their own listener
 * object built around this activity.
 */
package com.lanberia.idphoto.module.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.address.ui.ClickDispatcher2;
import app.address.ui.EditActivityFinishAction;
import app.base.BaseLoadingActivity;
import app.startup.ClickHandler;

import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.idphoto.module.address.dto.DTOUserAddress.DTOAddress;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;

import databinding.AddressEditActivityBinding;

import java.io.Serializable;

/**
 * 编辑地址页：新增/编辑
 */
public final class AddressEditActivity extends BaseLoadingActivity {
    public AddressEditActivityBinding binding;
    /**
     * Address passed in for editing, or null when none was given, which is the add case.
     */
    public DTOAddress address;
    /**
     * Area values seeded from the passed address; all three stay null when no address was given.
     */
    public String province;
    public String city;
    public String region;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_address_edit, null, false);
        // 依次查找必需的控件，缺少任一控件时抛出异常
        AddressEditActivityBinding viewBinding = null;
        // missingId tracks each lookup in turn, so the exception names the first required view
        // absent from activity_address_edit.
        int missingId = R.id.bt_submit;
        Button btSubmit = (Button) ViewBindings.findChildViewById(root, R.id.bt_submit);
        if (btSubmit != null) {
            missingId = R.id.et_address;
            EditText etAddress = (EditText) ViewBindings.findChildViewById(root, R.id.et_address);
            if (etAddress != null) {
                missingId = R.id.et_phone;
                EditText etPhone = (EditText) ViewBindings.findChildViewById(root, R.id.et_phone);
                if (etPhone != null) {
                    missingId = R.id.et_user_name;
                    EditText etUserName = (EditText) ViewBindings.findChildViewById(root, R.id.et_user_name);
                    if (etUserName != null) {
                        missingId = R.id.status_bar_view;
                        View statusBarView = ViewBindings.findChildViewById(root, R.id.status_bar_view);
                        if (statusBarView != null) {
                            missingId = R.id.title_bar;
                            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(root, R.id.title_bar);
                            if (titleBar != null) {
                                missingId = R.id.tv_city;
                                TextView tvCity = (TextView) ViewBindings.findChildViewById(root, R.id.tv_city);
                                if (tvCity != null) {
                                    viewBinding = new AddressEditActivityBinding((LinearLayout) root, btSubmit,
                                            etAddress, etPhone, etUserName, statusBarView, titleBar, tvCity);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (viewBinding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        binding = viewBinding;
        setContentView((LinearLayout) root);
        ImmersionBar.with(this).statusBarView(binding.statusBarView).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        Intent intent = getIntent();
        if (intent != null) {
            Serializable object = intent.getSerializableExtra("arg_address");
            // An extra of any other type, or no extra at all, is ignored and leaves the form
            // empty.
            if (object instanceof DTOAddress) {
                address = (DTOAddress) object;
                province = address != null ? address.getProvince() : null;
                city = address != null ? address.getCity() : null;
                region = address != null ? address.getRegion() : null;
            }
        }

        if (address != null) {
            binding.etUserName.setText(address.getUserName());
            binding.etPhone.setText(address.getMobile());
            binding.etAddress.setText(address.getDetailAddress());
            // 省市相同时（直辖市）只显示一次
            if (TextUtils.equals(address.getProvince(), address.getCity())) {
                if (binding != null && binding.tvCity != null) {
                    // For province Shanghai, city Shanghai and region Pudong, the text becomes
                    // ShanghaiPudong rather than ShanghaiShanghaiPudong.
                    binding.tvCity.setText(new StringBuilder().append(address.getCity()).append(address.getRegion()).toString());
                }
            } else {
                if (binding != null && binding.tvCity != null) {
                    // Otherwise the three parts are joined with no separator; Zhejiang, Hangzhou
                    // and Xihu give ZhejiangHangzhouXihu.
                    binding.tvCity.setText(new StringBuilder().append(address.getProvince()).append(address.getCity()).append(address.getRegion()).toString());
                }
            }
        }

        // Back, submit and area-text clicks each get a separate listener holding this activity;
        // the integer arguments are passed through exactly as written.
        binding.titleBar.setLeftButtonClickListener(new EditActivityFinishAction(this));
        binding.btSubmit.setOnClickListener(new ClickDispatcher2(this, 0));
        binding.tvCity.setOnClickListener(new ClickHandler(this, 1));
    }

    public static final int NO_FROM = 0;
}
