// Stand-in for the OAID SDK's device-brand adapter (not served); AppConfigHelper.createBrandAdapter picks one by Build.BRAND.
package support;

import brand.BrandAdapter;

public final class VivoAdapter implements BrandAdapter {
}
