package com.prisavel.base.ui.activity

import com.prisavel.base.base.viewmodel.BaseViewModel

class UpdatesVM : BaseViewModel()
