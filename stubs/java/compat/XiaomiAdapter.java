// Stand-in for the OAID SDK's device-brand adapter (not served); AppConfigHelper.createBrandAdapter picks one by Build.BRAND.
package compat;

import brand.BrandAdapter;

public final class XiaomiAdapter implements BrandAdapter {
}
