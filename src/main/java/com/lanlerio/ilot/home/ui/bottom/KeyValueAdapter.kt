/*
 * Binds each KeyValueTextBean's keyText and valueText into the two text views of
 * base_ui_adapter_key_value; rows are for display only and ignore taps.
 */
package com.lanlerio.ilot.home.ui.bottom

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.layout.BaseVdbLayoutAdapter
import app.resources.BaseUiLayout
import com.lanlerio.ilot.home.viewmodel.bottom.KeyValueTextBean
import com.me.base.ui.databinding.BaseUiAdapterKeyValueBinding

/**
 * 主页 键值文本列表
 *
 */
class KeyValueAdapter(activity: FragmentActivity?) :
    BaseVdbLayoutAdapter<KeyValueTextBean, ViewDataBinding>(activity!!) {

    override fun getLayoutId(): Int {
        return BaseUiLayout.base_ui_adapter_key_value
    }

    override fun bindItem(
        binding: ViewDataBinding,
        position: Int,
        bean: KeyValueTextBean
    ): View {
        // The cast depends on getLayoutId returning the key-value layout.
        val adapterBinding = binding as BaseUiAdapterKeyValueBinding
        adapterBinding.adapterTextKey.text = bean.keyText
        adapterBinding.adapterTextValue.text = bean.valueText

        return adapterBinding.root
    }

    /**
     * Left empty on purpose: tapping a row has no effect.
     */
    override fun onItemClick(view: View?, position: Int, adapter: BaseVdbLayoutAdapter<*, *>?) {

    }
}
