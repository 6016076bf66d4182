/*
 * Shows a full-screen translucent dialog with a title, an optional header image, a main message,
 * an optional secondary text and up to two buttons. onCreate inflates the view binding and wires
 * every click. Every setter writes through that binding, so the setters can only be called once
 * the dialog has been created, for example after show(). Tapping the background, header, message
 * or secondary text closes the dialog. The "see more" link either expands the secondary text or
 * opens it as a web address in a Custom Tab, and button taps dismiss first, then notify the
 * registered listener.
 */
package com.obveria.nutrition.cross.custom

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.obveria.nutrition.R
import com.obveria.nutrition.cross.theme.ThemeRepository
import com.obveria.nutrition.cross.theme.ThemeRepositoryImp
import com.obveria.nutrition.databinding.DialogBinding

class CustomDialog(activity: Context?) : Dialog(
    activity!!,
    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
) {
    /**
     * Assigned only in onCreate. Reading it earlier throws, which is why every setter needs the
     * dialog created first.
     */
    private lateinit var binding: DialogBinding
    private var themeRepository: ThemeRepository? = null
    private var positiveListener: PositiveListener? = null
    private var negativeListener: NegativeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        themeRepository = ThemeRepositoryImp(context)

        // The container, header, main message, secondary text and backdrop all close the dialog on
        // tap, so only the see-more link and the two buttons do anything else.
        binding.dialogInfo.setOnClickListener {
            dismiss()
        }
        binding.imCabecera.setOnClickListener {
            dismiss()
        }
        binding.tvMensaje.setOnClickListener {
            dismiss()
        }
        binding.tvMoreInfo.setOnClickListener {
            dismiss()
        }
        binding.fondoDialogInfo.setOnClickListener {
            dismiss()
        }
        binding.tvSeeMore.setOnClickListener {
            onTvSeeMoreClicked()
        }
        binding.negativeButton.setOnClickListener {
            onNegativeButtonClicked()
        }
        binding.positiveButton.setOnClickListener {
            onPositiveButtonClicked()
        }


    }

    /**
     * Establece el título del cuadro de diálogo.
     * @param title titulo a establecer.
     */
    fun setTitle(title: String?) {
        binding.tvTitulo.text = title
    }

    /**
     * Establece el cuerpo del cuadro de diálogo.
     * @param message mensaje a establecer.
     */
    fun setMessage(message: String?) {
        binding.tvMensaje.text = SpannableString(message)
    }

    /**
     * Establece el cuerpo del cuadro de diálogo
     * con [SpannableString], paraì construir un string con
     * diferente texto enlazado por estilos.
     * @param spanned secuencia especial.
     */
    fun setMessage(spanned: Spanned?) {
        binding.tvMensaje.text = spanned
    }

    /**
     * Shows or hides the secondary block and picks the link label from the secondary text already
     * set: text starting with "http" gets know_more, anything else gets see_more. Call
     * setMessageSecondary first, because the label is not recomputed when that text changes later.
     */
    fun setMoreInfo(moreInfo: Boolean) {
        binding.lnMoreInfo.visibility = if (moreInfo) View.VISIBLE else View.GONE
        when {
            binding.tvMoreInfo.text.toString().startsWith("http") ->
                binding.tvSeeMore.text = context.getString(R.string.know_more)
            else ->
                binding.tvSeeMore.text = context.getString(R.string.see_more)
        }
    }

    /**
     * Establece el cuerpo del cuadro de diálogo.
     * @param message mensaje a establecer.
     */
    fun setMessageSecondary(message: String?) {
        binding.tvMoreInfo.text = SpannableString(message)
    }

    /**
     * Establece el cuerpo del cuadro de diálogo
     * con [SpannableString], paraì construir un string con
     * diferente texto enlazado por estilos.
     * @param spanned secuencia especial.
     */
    fun setMessageSecondary(spanned: Spanned?) {
        binding.tvMoreInfo.text = spanned
    }

    /**
     * Establece la imagen de cabecera
     * y la hace visible.
     * @param id recurso de la imagen.
     */
    fun setImage(id: Int) {
        binding.imCabecera.setImageResource(id)
        binding.imCabecera.visibility = View.VISIBLE
    }

    /**
     * Branches on the label chosen in setMoreInfo, compared ignoring case. With know_more, the
     * secondary text is parsed as a URI and opened in a Custom Tab whose toolbar uses the app
     * colour and shows the page title. Otherwise the link hides itself and the secondary text is
     * revealed in place.
     */
    private fun onTvSeeMoreClicked() {
        if (binding.tvSeeMore.text.toString().equals(context.getString(R.string.know_more), true)) {
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent =
                builder
                    .setToolbarColor(ContextCompat.getColor(context, R.color.nutrition_color_app))
                    .setShowTitle(true)
                    .build()
            // This is the same intent later passed to startActivity, so setting its data here is
            // what gives the tab its address.
            val intent = customTabsIntent.intent
            intent.data = Uri.parse(binding.tvMoreInfo.text.toString())
            context.startActivity(customTabsIntent.intent)
        } else {
            binding.tvSeeMore.visibility = View.GONE
            binding.tvMoreInfo.visibility = View.VISIBLE
        }
    }

    fun setOnPositiveButtonClicked(positiveListener: PositiveListener?) {
        this.positiveListener = positiveListener
    }

    fun setOnNegativeButtonClicked(negativeListener: NegativeListener?) {
        this.negativeListener = negativeListener
    }

    fun setPositiveButton(isPositiveButton: Boolean) {
        binding.positiveButton.visibility = if (isPositiveButton) View.VISIBLE else View.GONE
    }

    fun setNegativeButton(isNegativeButton: Boolean) {
        binding.negativeButton.visibility = if (isNegativeButton) View.VISIBLE else View.GONE
    }

    /**
     * Dismisses before notifying, so the listener runs with the dialog already closed. With no
     * listener set, the tap only dismisses.
     */
    fun onNegativeButtonClicked() {
        dismiss()
        if (negativeListener != null) negativeListener!!.onNegativeButtonClicked()
    }

    fun onPositiveButtonClicked() {
        dismiss()
        if (positiveListener != null) positiveListener!!.onPositiveButtonClicked()
    }

    interface PositiveListener {
        fun onPositiveButtonClicked()
    }

    interface NegativeListener {
        fun onNegativeButtonClicked()
    }
}
