package com.lanberia.idphoto.module.print;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.address.ui.ClickDispatcher3;
import app.base.BaseLoadingActivity;
import app.print.callback.FinishIdPhotoActivityLambda;
import app.print.callback.IdPhotoSizeSelectListener;
import app.print.callback.MinSelectToastLambda;
import app.print.callback.RefreshIdPhotoOnCountLambda;

import beauty.PayAdapter;
import beauty.PrintSelectAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.jimi.idphoto.R;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailIdPhoto;

import databinding.PrintDetailIdPhotoBinding;

/**
 * 证件照冲印详情: print package and number of copies with their price; the button goes on to the ID-photo product
 * (ClickDispatcher3 case 6). Nothing in the app starts it yet; the detail comes as the extra "arg_detail".
 */
public final class PrintDetailIdPhotoActivity extends BaseLoadingActivity {
    public static int DEFAULT_VALUE = 0;

    public PrintDetailIdPhotoBinding binding;
    public DTOPrintDetailIdPhoto detail;
    public PrintSelectAdapter sizeAdapter;
    /** The ID-photo products to print (DTOPrintArray); the one at its selected position is opened. */
    public PayAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PrintDetailIdPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarView(binding.statusBarView).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.titleBar.setLeftButtonClickListener(new FinishIdPhotoActivityLambda(this));

        sizeAdapter = new PrintSelectAdapter();
        sizeAdapter.itemClickListener = new IdPhotoSizeSelectListener(this);
        binding.recyclerSize.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerSize.setAdapter(sizeAdapter);
        adapter = new PayAdapter(0);
        binding.plusMinusView.minusListener = new MinSelectToastLambda(this);
        binding.plusMinusView.plusListener = new RefreshIdPhotoOnCountLambda(this);
        binding.tvBuy.setOnClickListener(new ClickDispatcher3(this, 6));

        detail = (DTOPrintDetailIdPhoto) getIntent().getSerializableExtra("arg_detail");
        if (detail != null) {
            sizeAdapter.replaceItems(detail.getPackageList());
            adapter.replaceItems(detail.getPrintArray());
        }
        updatePrice();
    }

    /** Price of the chosen package times the number of copies. */
    public final void updatePrice() {
        DTOPrintDetailIdPhoto.DTOPackageList pack = sizeAdapter != null
                ? (DTOPrintDetailIdPhoto.DTOPackageList) sizeAdapter.getData(sizeAdapter.selectedIndex) : null;
        float price = pack != null ? pack.getPrice() * binding.plusMinusView.getCount() : 0f;
        binding.tvPrice.setText(String.format("¥%.2f", price));
    }
}
