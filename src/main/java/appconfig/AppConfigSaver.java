/*
 * Result callback passed by AppConfigHelper.fetchConfig: stores the config in
 * AppConfigHelper.appConfig and saves it as JSON in default MMKV under the key that
 * loadConfigFromCache reads.
 */
package appconfig;

import app.util.common.GsonUtils;

import com.lanberia.idphoto.config.dto.DTOAppConfig;
import com.tencent.mmkv.MMKV;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AppConfigSaver extends Lambda implements Function3 {

  public static final AppConfigSaver INSTANCE = new AppConfigSaver();

  public AppConfigSaver() {
    super(3);
  }

  @Override
  public final Object invoke(Object config, Object channel, Object version) {
    DTOAppConfig dto = (DTOAppConfig) config;
    // A null config clears the in-memory value but leaves the cache untouched; channel and version
    // are not used.
    AppConfigHelper.appConfig = dto;
    if (dto != null) {
      Gson gson = GsonUtils.gson;
      String json;
      try {
        json = GsonUtils.gson.toJson(dto);
      } catch (Exception e) {
        e.printStackTrace();
        json = null;
      }
      MMKV mmkv = MMKV.defaultMMKV();
      if (json != null) {
        mmkv.encode("cache_key_app_config", json);
      } else {
        // A serialization failure removes the cached entry instead of keeping older JSON.
        mmkv.remove("cache_key_app_config");
      }
    }

    return Unit.INSTANCE;
  }
}
