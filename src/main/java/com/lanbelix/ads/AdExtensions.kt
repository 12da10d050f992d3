package com.lanbelix.ads
