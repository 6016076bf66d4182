package com.obveria.nutrition.presentation.ui.model

/** A favourite dish as the favourites screens show it: the same fields as a dish of the menu. */
typealias FavoriteUI = DishUI
