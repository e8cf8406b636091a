/*
 * Hosts a content fragment under a collapsing toolbar banner. onCreate draws edge to edge with
 * transparent bars, inflates the fixed layout and hides the title. It fills the banner from the
 * "image_res_id" extra through the overridable setToolbarImage and applies the optional
 * "image_bg_color_res_id" and "collapsed" extras. Last, it puts the result of
 * createContentFragment into the scrollable container and pads the root view for window insets.
 */
package com.garrinix.android.activity.abs

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.graphics.Color
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import com.garrinix.android.R
import com.google.android.material.appbar.AppBarLayout
import unnamed.HiltBaseFragment
import unnamed.ViewPadding

/**
 * Activity that
 * - Has a toolbar image banner
 * - Image can be supplied from activity extra bundles with extra "image_res_id"
 */
abstract class BaseResizableToolbarActivity : BaseAppCompatActivity() {
    /**
     * Called on every onCreate, including after the activity is recreated, and the new fragment
     * replaces whatever the container holds.
     */
    abstract fun createContentFragment(): HiltBaseFragment

    /**
     * Subclasses can override this to load the banner another way; the default only sets the
     * resource, which is 0 when the extra is absent.
     */
    open fun setToolbarImage(
        @DrawableRes imageResId: Int,
        view: ImageView
    ) {
        view.setImageResource(imageResId)
    }

    val layoutResId: Int = R.layout.activity_resizable_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
        )
        setContentView(layoutResId)
        // hide title
        var v = findViewById<View>(R.id.title)
        v?.setVisibility(View.GONE)
        val collapsingToolbarImage = findViewById<ImageView>(R.id.resizable_toolbar_image)
        collapsingToolbarImage?.setImageResource(intent.getIntExtra("image_res_id", 0))

        val imageResId = intent.getIntExtra("image_res_id", 0)
        // The !! throws if the layout has no view with the id resizable_toolbar_image.
        setToolbarImage(imageResId, collapsingToolbarImage!!)

        // check for overriding colors
        val imageBgColorResId = intent.getIntExtra("image_bg_color_res_id", -1)
        // -1 is the default used when the extra is absent; any other value is passed on unchanged.
        if (imageBgColorResId != -1) {
            collapsingToolbarImage.setBackgroundColor(imageBgColorResId)
        }

        // The app bar starts collapsed only when this extra is true; the default false leaves it
        // expanded.
        if (intent.getBooleanExtra("collapsed", false)) {
            val appBarLayout = findViewById<AppBarLayout?>(R.id.appbar_layout)
            appBarLayout?.setExpanded(false)
        }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.resizable_toolbar_scrollable_content, createContentFragment(), null)
        transaction.commit()

        // pad the root layout for the window insets
        val rootView = findViewById<View>(R.id.root_coordinator_layout)
        ViewCompat.setOnApplyWindowInsetsListener(rootView, ViewPadding(12, 135, false))
    }
}
