package com.obveria.tips.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.obveria.tips.R

/** A modal spinner shown while the SDK waits for the server. */
class LoadingDialog(context: Context) : Dialog(context, R.style.Theme_Tips_SDK_AlertDialog_CircularProgress) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        setCancelable(false)
    }
}
