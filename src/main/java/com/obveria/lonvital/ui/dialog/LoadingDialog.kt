/*
 * Non-cancelable dialog showing the loading layout; activities create one lazily and dismiss it
 * from hideProgressView.
 */
package com.obveria.lonvital.ui.dialog

import android.app.Dialog
import android.content.Context
import com.obveria.lonvital.R
import com.obveria.lonvital.databinding.DialogLoadingBinding

class LoadingDialog(context: Context) : Dialog(context, R.style.Theme_AlertDialog_CircularProgress) {

    init {
        setContentView(DialogLoadingBinding.inflate(layoutInflater).root)
        setCancelable(false)
    }
}
