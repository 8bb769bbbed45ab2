/*
 * Singleton Function0 that finds the first pay config whose tag is "wx", takes its getP value and
 * returns what ServiceLocator.decrypt produces from it with two fixed string arguments.
 */
package app.pay;

import network.ServiceLocator;

import appconfig.AppConfigHelper;

import com.lanberia.idphoto.config.dto.DTOAppConfig;

import java.util.Iterator;

public final class WxPayConfigProvider extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0 {

    public static final WxPayConfigProvider INSTANCE = new WxPayConfigProvider();

    @Override
    public final Object invoke() {
        final Iterable<DTOAppConfig.DTOPayConfig> payConfigs = AppConfigHelper.getPayConfigs();
        String p0 = null;
        // With no config list, or no entry tagged wx, p0 stays null and is still passed to
        // decrypt.
        if (payConfigs != null) {
            final Iterator<DTOAppConfig.DTOPayConfig> iterator = payConfigs.iterator();
            Object next;
            while (true) {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                // The literal is the receiver, so an entry with a null tag simply does not match.
                if ("wx".equals(((DTOAppConfig.DTOPayConfig) next).getPayTag())) {
                    break;
                }
            }
            final DTOAppConfig.DTOPayConfig dtoPayConfig = (DTOAppConfig.DTOPayConfig) next;
            if (dtoPayConfig != null) {
                p0 = dtoPayConfig.getP();
            }
        }
        return ServiceLocator.decrypt("REPLACE_WITH_KEY", "REPLACE_WITH_IV_", p0);
    }

    public WxPayConfigProvider() {
        super(0);
    }
}
