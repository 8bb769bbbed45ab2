package com.lanberia.library_base.http.data;

import com.lanberia.library_base.proguard.INoProguard;

import java.io.Serializable;

/**
 * 文件描述：数据传输层DTO
 */
public class BaseDTO implements INoProguard, Serializable {
}
