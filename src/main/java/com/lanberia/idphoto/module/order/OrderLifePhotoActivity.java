package com.lanberia.idphoto.module.order;

import app.base.BaseLoadingActivity;

/**
 * 制作生活照界面
 */
public final class OrderLifePhotoActivity extends BaseLoadingActivity {
}
