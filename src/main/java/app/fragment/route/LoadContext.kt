/*
 * Pairs the hosting activity with the tab item being loaded.
 */
package app.fragment.route

import app.config.model.TabConfig
import base.app.core.BaseActivity

class LoadContext(
	val provider: BaseActivity,
	val source: TabConfig.TabItem?
)
