/*
 * Empty class carrying only the data binding library's BindingBuildInfo annotation.
 */
package com.drasazo.veldafen;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
@SuppressWarnings("WeakerAccess")
public class DataBindingInfo {
}
