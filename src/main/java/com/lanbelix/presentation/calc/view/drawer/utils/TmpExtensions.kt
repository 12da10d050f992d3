package com.lanbelix.presentation.calc.view.drawer.utils
