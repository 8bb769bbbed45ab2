package com.lanberia.library_base.proguard;

/**
 * 文件描述：不需要混淆的处理
 */
public interface INoProguard {}
