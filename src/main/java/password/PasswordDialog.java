package password;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import app.address.ui.ClickDispatcher;

import com.jimi.idphoto.R;

import userbinding.PasswordBinding;

/** Hides its content until the right password is entered; the check runs in the confirm click. */
public class PasswordDialog extends Dialog {
    public static final int DEFAULT_COUNT = 0;
    public PasswordBinding binding;

    public PasswordDialog(Context context) {
        super(context, R.style.full_screen_dialog);
        binding = PasswordBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvConfirm.setOnClickListener(new ClickDispatcher(this, 16));
    }
}
