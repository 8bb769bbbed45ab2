package app.address.ui;

import com.lanberia.idphoto.module.address.AddressActivity;

/**
 * Forwards the refresh layout's two callbacks to loadAddresses. c passes true and d passes false;
 * nothing else differs.
 */
public final class AddressRefreshListener implements tb.f_2 {
    public final AddressActivity activity;

    public AddressRefreshListener(AddressActivity addressActivity) {
        this.activity = addressActivity;
    }

    @Override
    public final void c(qb.e_2 refreshLayout) {
        s7.e_2.f(refreshLayout, "refreshLayout");
        AddressActivity addressActivity = this.activity;
        int addressFlag = AddressActivity.ADDRESS_FLAG;
        addressActivity.loadAddresses(true);
    }

    @Override
    public final void d(qb.e_2 refreshLayout) {
        s7.e_2.f(refreshLayout, "refreshLayout");
        AddressActivity addressActivity = this.activity;
        int addressFlag = AddressActivity.ADDRESS_FLAG;
        addressActivity.loadAddresses(false);
    }
}
