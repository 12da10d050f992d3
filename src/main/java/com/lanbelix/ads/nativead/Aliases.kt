package com.lanbelix.ads.nativead
