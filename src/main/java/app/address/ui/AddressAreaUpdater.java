/*
 * Receives the three picked area levels, stores their names on the edit activity and writes one
 * combined label into its city text view. The fields are set before the view, so they keep the
 * picked values even when the binding is null and nothing is shown.
 */
package app.address.ui;

import android.text.TextUtils;
import android.widget.TextView;

import com.lanberia.idphoto.module.address.AddressEditActivity;
import com.lanberia.idphoto.module.address.dto.DTOCity;

import kotlin.jvm.functions.Function3;

import databinding.AddressEditActivityBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/** Stores the picked province, city and district and shows them on the address edit screen. */
public final class AddressAreaUpdater extends Lambda implements Function3 {
    public final AddressEditActivity activity;

    public AddressAreaUpdater(AddressEditActivity addressEditActivity) {
        // Declares three parameters to the Kotlin lambda base, matching the three areas passed to
        // invoke.
        super(3);
        this.activity = addressEditActivity;
    }

    /**
     * Each argument may be null, and a null area clears the matching name field.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        DTOCity.DTOArea dTOArea = (DTOCity.DTOArea) obj;
        DTOCity.DTOArea dTOArea2 = (DTOCity.DTOArea) obj2;
        DTOCity.DTOArea dTOArea3 = (DTOCity.DTOArea) obj3;
        this.activity.province = dTOArea != null ? dTOArea.getName() : null;
        this.activity.city = dTOArea2 != null ? dTOArea2.getName() : null;
        this.activity.region = dTOArea3 != null ? dTOArea3.getName() : null;
        AddressEditActivity addressEditActivity4 = this.activity;
        // When province and city are the same, the name is shown only once.
        if (TextUtils.equals(addressEditActivity4.province, addressEditActivity4.city)) {
            AddressEditActivityBinding binding = this.activity.binding;
            TextView textView = binding != null ? binding.tvCity : null;
            if (textView != null) {
                // Example: province A, city A and region B gives AB. Two null levels also compare
                // equal here, so only city and region are joined.
                textView.setText(orEmpty(this.activity.city) + orEmpty(this.activity.region));
            }
        } else {
            AddressEditActivityBinding binding2 = this.activity.binding;
            TextView textView2 = binding2 != null ? binding2.tvCity : null;
            if (textView2 != null) {
                textView2.setText(orEmpty(this.activity.province) + orEmpty(this.activity.city) + orEmpty(this.activity.region));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Replaces a missing name with an empty string so the joined label never contains the text
     * null.
     */
    private static String orEmpty(String name) {
        return name != null ? name : "";
    }
}
