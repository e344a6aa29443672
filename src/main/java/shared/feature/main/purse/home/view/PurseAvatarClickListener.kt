package shared.feature.main.purse.home.view

import com.mc.cpyr.running.module_purse.view.PurseFragment

class PurseAvatarClickListener(fragment: PurseFragment) : PurseLoginClickListener(fragment)
