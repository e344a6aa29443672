package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Not added: the module mappers whose layout tags are hidden strings (they would throw for layouts that the plain-tag
    // mappers bind) and those that pull them in: com.cc.bb apacket02, base, main, page; com.mc.cpyr amazing.module_movement,
    // amazing.module_water, lib_common, lib_coremodel, lib_opensource, module_lottery, module_phrase, module_scratchers,
    // running.common, running.sign, running.step_reward, walk_run.module_signin, walk_run.module_sleep, walk_run.module_step,
    // chat, rgp.model, rpg.main, running.module_purse, appinclude; com.cc.bb.module_mine, com.test.withdraw;
    // com.tz.dln.tellanix, com.tz.gg.appproxy, com.tz.gg.kits, com.tz.gg.zz.nfs.
    addMapper("app.ad.databinding");
    addMapper("app.base.lib.databinding");
    addMapper("app.binding");
    addMapper("app.chat.databinding");
    addMapper("app.chat.home.popularity.databinding");
    addMapper("app.core.databinding");
    addMapper("app.databinding");
    addMapper("app.databinding.layout");
    addMapper("app.feature.ad.databinding");
    addMapper("app.feature.main.chat.databinding");
    addMapper("app.history.databinding");
    addMapper("app.item.databinding");
    addMapper("app.lifecycle.binding");
    addMapper("app.lifecycle.databinding");
    addMapper("app.main.feature.body.redpack.databinding");
    addMapper("app.mine.databinding");
    addMapper("app.mobile.kit.module.movement.databinding");
    addMapper("app.module.open.databinding");
    addMapper("app.movement.databinding");
    addMapper("app.phrase.databinding");
    addMapper("app.popup.databinding");
    addMapper("app.sign.databinding");
    addMapper("app.sleep.databinding");
    addMapper("app.step.reward.databinding");
    addMapper("app.suspense.databinding");
    addMapper("app.ui.badge.databinding");
    addMapper("app.ui.binding2");
    addMapper("app.ui.binding3");
    addMapper("app.ui.list.binding");
    addMapper("app.vest.feature.base.databinding");
    addMapper("shared.feature.main.purse.home.binding");
    addMapper("core.withdraw.ui.databinding");
    addMapper("app.walk.run.feature.signin.databinding");
    addMapper("app.walk.run.feature.sleep.databinding");
    addMapper("app.walkrun.core.module.sleep.databinding");
    addMapper("app.walkrun.core.module.step.databinding");
    addMapper("com.dn.vi.app.base");
    addMapper("com.mc.cpyr.guide");
    addMapper("com.mc.cpyr.lib_common.databinding");
    addMapper("com.mc.cpyr.module_lottery.databinding");
    addMapper("com.mc.cpyr.module_scratchers.databinding");
    addMapper("com.mc.cpyr.running.common.widgets");
    addMapper("com.xd.run");
    addMapper("signin.databinding");
    addMapper("com.app.main.feature.ui.binding");
    addMapper("com.tz.gg.pipe");
    addMapper("com.dn.vi.app.cm");
    addMapper("com.vellafen.api");
    addMapper("com.vellafen.admodule");
    addMapper("com.dn.vi.ext");
    addMapper("com.vellafen.openlib");
    addMapper("com.mc.cpyr.wxsdk");
    addMapper("com.vellafen.opensource");
    addMapper("com.vellafen.datalib");
    addMapper("com.vellafen.baselib");
    addMapper("com.vellafen.cleancore");
    addMapper("com.mc.cpyr.amazing.module_body");
    addMapper("com.chad.library");
    addMapper("com.vig.ads.embed");
    addMapper("lib.core.app.pipe.databinding");
  }
}
