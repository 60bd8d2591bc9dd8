/*
 * View helpers on a singleton object, made static with @JvmStatic, that load images through Glide,
 * draw CODE_128 barcodes with ZXing, build stamp grids inside a TableLayout, install input filters
 * and change text paint and typeface. The object keeps no state between calls, and each method
 * works on the view it is passed. setBarcodeImage looks up the view tree for a lifecycle owner and
 * does its encoding off the main thread, while setBarcodeImageWithHeight does the same work
 * synchronously on the caller's thread. The stamp grids are rebuilt from scratch on every call.
 * Their rows are weighted TableRows, and a cell shows as on when its 1-based position is at or
 * below the stamp count.
 */
package app.common

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.ViewOutlineProvider
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.util.GraphicsUtils
import barcode.NavigationUtil
import com.bumptech.glide.Glide
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PetStampResult
import com.weldetec.purpleorder.data.remote.response.Stamp
import com.weldetec.purpleorder.data.type.TextFilterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.InternalLogger
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.internal.ViewUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

object BindingUtils {

    /**
     * Loads the image into the view with Glide, with no crossfade. A null image starts no request,
     * so whatever the view already shows stays.
     */
    @JvmStatic
    fun loadImage(view: ImageView, image: String?) {
        image?.let {
            Glide
                .with(view.context)
                .load(it)
                .dontAnimate()
                .into(view)
        }
    }

    /**
     * Same as loadImage but crops to fill the view's bounds. A null image likewise leaves the view
     * untouched.
     */
    @JvmStatic
    fun loadImageCenterCrop(view: ImageView, image: String?) {
        image?.let {
            Glide
                .with(view.context)
                .load(it)
                .centerCrop()
                .into(view)
        }
    }

    /**
     * Turns on uniform text auto-sizing on API 26 and up. On older versions the call does nothing,
     * so the text keeps its fixed size there.
     */
    @JvmStatic
    fun setAutoSizeText(view: TextView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        }
    }

    /**
     * Draws barcodeInput as a 300 by 200 pixel CODE_128 image. Null or empty input returns at once
     * and leaves the view as it was.
     */
    @JvmStatic
    fun setBarcodeImage(view: ImageView, barcodeInput: String?) {
        if (barcodeInput.isNullOrEmpty()) return

        // Try getting parent view coroutine scope
        var lifecycleOwner = view.getTag(R.id.view_tree_lifecycle_owner) as LifecycleOwner?

        if (lifecycleOwner == null) {
            // The view carries no owner tag of its own, so parents are walked upward until one
            // does. The loop ends at the root, whose parent is not a View.
            var parent = view.parent
            while (lifecycleOwner == null && parent is View) {
                lifecycleOwner = parent.getTag(R.id.view_tree_lifecycle_owner) as LifecycleOwner?
                parent = parent.parent
            }
        }

        // A scope is only taken when an owner was found. With none, the rest is skipped and no
        // barcode is drawn.
        val lifecycleScope = lifecycleOwner?.let { NavigationUtil.getLifecycleScope(it) }

        // View coroutine scope available - initialize barcode on IO, use on Main
        if (lifecycleScope != null) {
            // Encoding and the per-pixel copy run on the IO dispatcher inside the scope taken from
            // the owner.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // The matrix has the requested 300 by 200 size. Each true cell becomes a black
                    // pixel and each false one white, which comes to 60,000 setPixel calls.
                    val bitMatrix = MultiFormatWriter().encode(barcodeInput, BarcodeFormat.CODE_128, 300, 200)
                    val bimg = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
                    for (x in 0 until 300) {
                        for (y in 0 until 200) {
                            bimg.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                        }
                    }

                    // Glide's into(view) has to run on the main thread, so only the finished
                    // bitmap crosses back.
                    withContext(Dispatchers.Main) {
                        Glide
                            .with(view.context)
                            .load(bimg)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(view)
                    }
                } catch (e: WriterException) {
                    // Only encoding failures are caught here and reported. The view keeps its
                    // previous image.
                    InternalLogger.logger.reportThrowable(e)
                }
            }
        }
    }

    /**
     * Encodes a 300 pixel wide CODE_128 of the given height on the calling thread and sets the
     * bitmap directly, without Glide. With height 100 the loop writes 300 × 100 = 30,000 pixels.
     */
    @JvmStatic
    fun setBarcodeImageWithHeight(view: ImageView, barcodeInput: String?, height: Int) {
        if (barcodeInput.isNullOrEmpty()) return

        try {
            val bitMatrix = MultiFormatWriter().encode(barcodeInput, BarcodeFormat.CODE_128, 300, height)
            val bimg = Bitmap.createBitmap(300, height, Bitmap.Config.ARGB_8888)
            for (x in 0 until 300) {
                for (y in 0 until height) {
                    bimg.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
            view.setImageBitmap(bimg)
        } catch (e: WriterException) {
            InternalLogger.logger.reportThrowable(e)
        }
    }

    /**
     * Replaces every filter on the field with a regex filter plus a length cap taken from the
     * type's maxLength. Any earlier filters, including an XML maxLength, are dropped.
     */
    @JvmStatic
    fun setInputFilter(view: EditText, type: TextFilterType) {
        // GIFT_EMOJI gets its own pattern. Every other type falls back to lower-case ASCII letters
        // and digits.
        val pattern = when (type) {
            TextFilterType.GIFT_EMOJI -> "[\\uD83C-\\uDBFF\\uDC00-\\uDFFF]+"
            else -> "^[a-z0-9]*$"
        }

        view.filters = arrayOf(RegexInputFilter(type, pattern, 0), InputFilter.LengthFilter(type.maxLength))
    }

    /**
     * Unlike loadImage, a null image is still handed to Glide, so the request runs and the view
     * does not keep its old content. The placeholder shows while loading.
     */
    @JvmStatic
    fun loadImageWithPlaceholder(view: ImageView, image: String?) {
        Glide
            .with(view.context)
            .load(image)
            .placeholder(R.drawable.selector_no_image_150_prepaid)
            .dontAnimate()
            .into(view)
    }

    /**
     * Shows the logo placeholder until the image arrives. A null image is passed to Glide, as in
     * loadImageWithPlaceholder.
     */
    @JvmStatic
    fun loadLogoImage(view: ImageView, image: String?) {
        Glide
            .with(view.context)
            .load(image)
            .placeholder(R.drawable.logo_coffeebean_purple)
            .into(view)
    }

    /**
     * The corner radius is 8 dp converted to pixels and truncated, for example 24 px at 3x
     * density. CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap
     * that fills the view. ViewUtils is a restricted Material API, hence the lint suppression.
     */
    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun loadRoundedImage160(view: ImageView, image: String?) {
        val radius = ViewUtils.dpToPx(view.context, 8).toInt()
        val multi = MultiTransformation(CenterCrop(), RoundedCorners(radius))

        Glide
            .with(view.context)
            .load(image)
            .placeholder(R.drawable.selector_no_image_160_90_gray)
            .dontAnimate()
            .apply(RequestOptions.bitmapTransform(multi))
            .into(view)
    }

    /**
     * Same as loadRoundedImage160 apart from the placeholder drawable.
     */
    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun loadRoundedImage128(view: ImageView, image: String?) {
        val radius = ViewUtils.dpToPx(view.context, 8).toInt()
        val multi = MultiTransformation(CenterCrop(), RoundedCorners(radius))

        Glide
            .with(view.context)
            .load(image)
            .placeholder(R.drawable.selector_no_image_128_gray)
            .dontAnimate()
            .apply(RequestOptions.bitmapTransform(multi))
            .into(view)
    }

    /**
     * Same as loadRoundedImage160 apart from the placeholder drawable.
     */
    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun loadRoundedImage130(view: ImageView, image: String?) {
        val radius = ViewUtils.dpToPx(view.context, 8).toInt()
        val multi = MultiTransformation(CenterCrop(), RoundedCorners(radius))

        Glide
            .with(view.context)
            .load(image)
            .placeholder(R.drawable.selector_no_image_130_prepaid)
            .dontAnimate()
            .apply(RequestOptions.bitmapTransform(multi))
            .into(view)
    }

    /**
     * Rounds the view, not the bitmap. The image is fitted with centerInside and the view is
     * clipped to an 8 dp rounded outline. Because clipping follows the view bounds, a letterboxed
     * image may not reach the rounded corners.
     */
    @JvmStatic
    fun loadClipRoundedImage(view: ImageView, image: String?) {
        val context = view.context

        Glide
            .with(context)
            .load(image)
            .centerInside()
            .into(view)

        view.clipToOutline = true
        // getOutline reads the view's width and height at the time it is called, so the rounding
        // is not fixed to the size at setup.
        view.outlineProvider = object : ViewOutlineProvider() {
            @SuppressLint("RestrictedApi")
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, ViewUtils.dpToPx(context, 8))
            }
        }
    }

    /**
     * Requests the image at size by 188 pixels, then crops it and rounds the corners by 18. Both
     * numbers are raw pixels, not dp, so they look smaller on denser screens.
     */
    @JvmStatic
    fun loadResizedImage(view: ImageView, image: String?, size: Int) {
        val multi = MultiTransformation(CenterCrop(), RoundedCorners(18))

        Glide
            .with(view.context)
            .load(image)
            .override(size, 188)
            .placeholder(R.drawable.no_image)
            .centerCrop()
            .apply(RequestOptions.bitmapTransform(multi))
            .into(view)
    }

    /**
     * Wraps onClick in DebouncedClickListener so that it runs from onDebouncedClick. Any listener
     * already on the view is replaced.
     */
    @JvmStatic
    fun setOnClickAction(view: View, onClick: () -> Unit) {
        view.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                onClick()
            }
        })
    }

    /**
     * stampCount defaults to 0 and stampMaxCount to "10", and blank strings keep those defaults. A
     * count that is not an integer makes parseInt throw NumberFormatException.
     */
    @JvmStatic
    fun showPetStamps(view: TableLayout, model: PetStampResult?) {
        var stampCount = 0
        var stampMaxCount = "10"
        var layoutIndex = 1

        model?.let {
            it.stampCount?.let {
                if (it.isNotBlank()) {
                    stampCount = Integer.parseInt(it.toString())
                }
            }

            it.stampMaxCount?.let {
                if (it.isNotBlank()) {
                    stampMaxCount = it
                }
            }

            view.removeAllViews()

            stampMaxCount.let {
                // "10" gives two rows of five and "8" two rows of four. Any other maximum, such as
                // "12", also gets two rows of four. Example: stampCount 3 with max "10" lights
                // cells 1 to 3 and leaves 7 off.
                var rowList = listOf(4, 4)

                when (it) {
                    "10" -> rowList = listOf(5, 5)
                    "8" -> rowList = listOf(4, 4)
                }

                for (row in rowList) {
                    val newTableRow = TableRow(view.context)

                    // Height 0 with weight 1 makes the rows split the table's height evenly.
                    val rowParam = TableLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        0,
                        1f
                    )

                    newTableRow.layoutParams = rowParam

                    for (cell in 0 until row) {
                        val newImageView = ImageView(view.context)
                        // Width 0 with weight 1 shares the row's width equally among its cells.
                        val imageParam = TableRow.LayoutParams(
                            0,
                            LayoutParams.WRAP_CONTENT,
                            1f
                        )

                        newImageView.layoutParams = imageParam
                        newImageView.setImageResource(
                            if (layoutIndex <= stampCount) R.drawable.ic_pet_stamp_on
                            else R.drawable.ic_pet_stamp_off
                        )

                        layoutIndex++
                        newTableRow.addView(newImageView)
                    }

                    view.addView(newTableRow)
                }
            }
        }

        // A null model still draws a full grid of ten off stamps in two rows of five.
        if (model == null) {
            view.removeAllViews()
            var rowList = listOf(5, 5)

            for (row in rowList) {
                val newTableRow = TableRow(view.context)

                val rowParam = TableLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    0,
                    1f
                )

                newTableRow.layoutParams = rowParam

                for (cell in 0 until row) {
                    val newImageView = ImageView(view.context)
                    val imageParam = TableRow.LayoutParams(
                        0,
                        LayoutParams.WRAP_CONTENT,
                        1f
                    )

                    newImageView.layoutParams = imageParam
                    newImageView.setImageResource(R.drawable.ic_pet_stamp_off)

                    layoutIndex++
                    newTableRow.addView(newImageView)
                }

                view.addView(newTableRow)
            }
        }
    }

    /**
     * The row layout comes from stampMaxCount: "10" gives rows of 5 and 5, "12" gives 4, 4 and 4,
     * and anything else gives 2 then 5, seven cells in all.
     */
    @JvmStatic
    fun showStamps(view: TableLayout, model: Stamp) {
        val stampCount = model.stampCount.toInt()
        view.removeAllViews()

        val default = listOf(2, 5)
        val eTenStamps = listOf(5, 5)
        val e12Stamps = listOf(4, 4, 4)

        var stampCells = when (model.stampMaxCount) {
            "10" -> eTenStamps
            "12" -> e12Stamps
            else -> default
        }

        var layoutIndex = 1

        for ((stampRow, cell) in stampCells.withIndex()) {
            val newTableRow = TableRow(view.context)

            val rowParam = TableLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                0,
                1f
            )

            newTableRow.layoutParams = rowParam

            for (stampCell in 0 until cell) {
                val newImageView = ImageView(view.context)

                // A "12" maximum uses one on/off pair of drawables and every other maximum uses
                // another. For example, stampCount 4 on a "12" card lights only the first row.
                val stamp: Int = when (model.stampMaxCount) {
                    "12" -> {
                        if (layoutIndex <= stampCount) R.drawable.ic_stamp_on
                        else R.drawable.ic_stamp_off
                    }
                    else -> {
                        if (layoutIndex <= stampCount) R.drawable.ic_ex_stamp_on
                        else R.drawable.ic_ex_stamp_off
                    }
                }

                newImageView.setImageResource(stamp)

                // The last cell of the last row is wrapped in a vertical layout
                if (stampCell == stampCells[stampCells.size - 1] - 1 && stampRow == stampCells.size - 1) {
                    // On a "12" card this branch is hit at stampRow 2, stampCell 3, the twelfth
                    // stamp. On the default layout it is row 1, cell 4, the seventh. The weighted
                    // params go on the wrapper, and the image inside gets the LinearLayout
                    // defaults.
                    val linearLayout = LinearLayout(view.context)
                    linearLayout.orientation = LinearLayout.VERTICAL

                    val imageParam = TableRow.LayoutParams(
                        0,
                        LayoutParams.WRAP_CONTENT,
                        1f
                    )

                    linearLayout.layoutParams = imageParam

                    layoutIndex++
                    linearLayout.addView(newImageView)
                    newTableRow.addView(linearLayout)
                } else {
                    val imageParam = TableRow.LayoutParams(
                        0,
                        LayoutParams.WRAP_CONTENT,
                        1f
                    )

                    newImageView.layoutParams = imageParam

                    layoutIndex++

                    newTableRow.addView(newImageView)
                }
            }

            view.addView(newTableRow)
        }
    }

    @JvmStatic
    fun setStrikeThrough(view: TextView) {
        // ORs the flag in, so other paint flags such as an existing underline stay set.
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Like setInputFilter, but chooses a pattern per type and passes 1 instead of 0 as
     * RegexInputFilter's third argument. The field's filters are replaced the same way.
     */
    @JvmStatic
    fun setInputFilterByType(view: EditText, type: TextFilterType) {
        // PET, KIND, CARD, EMAIL and NOT_KR each get their own pattern. Unlisted types fall back
        // to lower-case ASCII letters and digits.
        val pattern = when (type) {
            TextFilterType.PET, TextFilterType.KIND -> "[a-zA-Z0-9\u3131-\u3163\uac00-\ud7a3\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55 ]+"
            TextFilterType.CARD -> "^[0-9]$"
            TextFilterType.EMAIL -> "^[a-zA-Z0-9!#$%&'*+-/=?^_`{|}~]*$"
            TextFilterType.NOT_KR -> "^[a-zA-Z0-9]*$"
            else -> "^[a-z0-9]*$"
        }

        view.filters = arrayOf(RegexInputFilter(type, pattern, 1), InputFilter.LengthFilter(type.maxLength))
    }

    @JvmStatic
    fun setUnderline(view: TextView) {
        // Adds the underline the same way setStrikeThrough adds its flag, leaving other flags
        // intact.
        view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Only the exact string "bold" selects bold, and null or any other value gives normal weight.
     * Below API 26 the font is null, so setTypeface keeps the default family with the requested
     * style.
     */
    @JvmStatic
    fun setTextStyle(view: TextView, style: String?) {
        val font: Typeface? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            GraphicsUtils.loadFont(view.context.resources) else null

        if (style == "bold") {
            view.setTypeface(font, Typeface.BOLD)
        } else {
            view.setTypeface(font, Typeface.NORMAL)
        }
    }
}
