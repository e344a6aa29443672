package com.alibaba.android.arouter.core

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta

// puts a page at a route path in ARouter's table, for pages that later issues bring
object TestRoutes {
    fun fragment(path: String, cls: Class<*>) {
        Warehouse.routes[path] = RouteMeta.build(RouteType.FRAGMENT, cls, path, path.split('/')[1], null, -1, Int.MIN_VALUE)
    }
}
