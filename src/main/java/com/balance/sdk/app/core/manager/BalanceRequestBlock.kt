package com.balance.sdk.app.core.manager

import app.balance.ConfigRetryListener

/** The config gate's load of the reward config and status (balance, matched flag) behind its loading dialog. */
typealias BalanceRequestBlock = ConfigRetryListener
