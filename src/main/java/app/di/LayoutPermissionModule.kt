/*
 * Hilt module for activity and fragment components that hands out PermissionHolder instances bound
 * to the current Activity, Fragment or View, each under its own @Named qualifier, using a new
 * LayoutPermissionHelper per request. Its companion writes a module name into an Intent extra, a
 * Bundle argument or a View tag. getModuleName reads it back from those same places and falls back
 * to the target's class name.
 */
package app.di

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import com.drasazo.veldafen.layoutpermission.LayoutPermissionHelper
import com.drasazo.veldafen.layoutpermission.PermissionHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import javax.inject.Named

@Module
@InstallIn(
    value = [
        ActivityComponent::class,
        FragmentComponent::class
    ]
)
class LayoutPermissionModule {

    companion object ModuleNameHelper {
        /**
         * Key shared by the Intent and Bundle writers and by getModuleName; the reader and writers
         * must use the same key.
         */
        const val LayoutModuleName = "moduleName"

        // Returns the module name stored on the target, or its class name when none is set.
        @JvmStatic
        fun getModuleName(target: Any?): String? {
            // A null target yields null rather than a class name.
            target ?: return null
            var moduleName: String? = target.javaClass.name
            when (target) {
                is Activity -> {
                    // Example: an Activity started with an intent passed through
                    // setIntentModuleName(intent, "home") resolves to "home"; without the extra it
                    // keeps its fully qualified class name.
                    moduleName = target.intent?.getStringExtra(LayoutModuleName) ?: moduleName
                }

                is Fragment -> {
                    moduleName = target.arguments?.getString(LayoutModuleName) ?: moduleName
                }

                is Dialog -> {
                    // Dialogs and popups read the tag of their decor or content view; a non-String
                    // tag is ignored, so the class name stays.
                    val tag = target.window?.decorView?.tag
                    if (tag is String) {
                        moduleName = tag
                    }
                }

                is PopupWindow -> {
                    val tag = target.contentView?.tag
                    if (tag is String) {
                        moduleName = tag
                    }
                }

                is View -> {
                    val tag = target.tag
                    if (tag is String) {
                        moduleName = tag
                    }
                }
            }
            return moduleName
        }

        @JvmStatic
        fun setIntentModuleName(intent: Intent?, moduleName: String?) {
            intent?.apply {
                putExtra(LayoutModuleName, moduleName)
            }
        }

        @JvmStatic
        fun setBundleModuleName(bundle: Bundle?, moduleName: String?) {
            bundle?.apply {
                putString(LayoutModuleName, moduleName)
            }
        }

        @JvmStatic
        fun setViewModuleName(view: View?, moduleName: String?) {
            view?.apply {
                // Replaces any existing tag on the view; getModuleName reads this tag for plain
                // Views.
                tag = moduleName
            }
        }

    }

    @Provides
    @Named("Activity")
    fun provideActivityPermission(
        activity: Activity,
    ): PermissionHolder = LayoutPermissionHelper().bindHost(activity)

    @Provides
    @Named("Fragment")
    fun provideFragmentPermission(
        fragment: Fragment,
    ): PermissionHolder = LayoutPermissionHelper().bindHost(fragment)

    @Provides
    @Named("View")
    fun provideViewPermission(
        view: View,
    ): PermissionHolder = LayoutPermissionHelper().bindHost(view)
}
