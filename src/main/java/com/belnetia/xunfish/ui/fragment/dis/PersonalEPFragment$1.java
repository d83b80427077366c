package com.belnetia.xunfish.ui.fragment.dis;
