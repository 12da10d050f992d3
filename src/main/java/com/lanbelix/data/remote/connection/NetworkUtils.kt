package com.lanbelix.data.remote.connection
