/*
 * Declares a view model with no members of its own; everything comes from CommonViewModel.
 */
package com.xiaofeng.pawn.viewmodel

import com.prisavel.common.viewmodel.CommonViewModel

class OrderToBandVM : CommonViewModel()
