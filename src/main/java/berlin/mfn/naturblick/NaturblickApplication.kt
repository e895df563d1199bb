package berlin.mfn.naturblick

import android.app.Application

class NaturblickApplication : Application()
