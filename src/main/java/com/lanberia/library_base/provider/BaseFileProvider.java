package com.lanberia.library_base.provider;

import androidx.core.content.FileProvider;

/**
 * 文件描述：文件提供者
 */
public final class BaseFileProvider extends FileProvider {
}
