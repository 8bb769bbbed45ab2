// Stand-in for the OAID SDK's device-brand adapter (not served); AppConfigHelper.createBrandAdapter picks one by Build.BRAND.
package vendors;

import brand.BrandAdapter;

public final class LenovoAdapter implements BrandAdapter {
}
