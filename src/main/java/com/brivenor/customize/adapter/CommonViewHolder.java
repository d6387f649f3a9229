/*
 * Gives the adapters in this package a holder type of their own, while all view lookup and setters
 * come from the inherited holder.
 */
package com.brivenor.customize.adapter;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 即 views.adapter.CommonViewHolder（getView / setText / setSrc）
 */
public class CommonViewHolder extends com.brivenor.views.adapter.CommonViewHolder {

    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
