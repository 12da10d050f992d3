package com.lanbelix.presentation.modeldetails.wheels.adapter

object WheelsListFormatUtils
