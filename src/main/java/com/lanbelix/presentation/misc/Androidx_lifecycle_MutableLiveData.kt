package com.lanbelix.presentation.misc
