// Stand-in for the OAID SDK's device-brand adapter (not served); AppConfigHelper.createBrandAdapter picks one by Build.BRAND.
package device;

import brand.BrandAdapter;

public final class MeizuAdapter implements BrandAdapter {
}
