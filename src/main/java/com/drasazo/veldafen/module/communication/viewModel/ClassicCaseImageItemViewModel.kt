package com.drasazo.veldafen.module.communication.viewModel

import com.veldafen.mvvm.base.ItemViewModel

/**
 * One row of a ClassicCaseImageViewModel's image list.
 */
class ClassicCaseImageItemViewModel(viewModel: ClassicCaseImageViewModel) : ItemViewModel<ClassicCaseImageViewModel>(viewModel)
