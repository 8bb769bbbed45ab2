package com.lanberia.idphoto.module.order;

import app.base.BaseLoadingActivity;

/**
 * 在线工具
 */
public final class OrderOnlineToolsActivity extends BaseLoadingActivity {
}
