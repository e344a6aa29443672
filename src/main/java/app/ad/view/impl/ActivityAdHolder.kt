package app.ad.view.impl

import android.app.Activity
import app.ad.contract.AdTarget

/**
 * 表达层需要的广告根位置
 */
class ActivityAdHolder(val activity: Activity) : AdTarget
