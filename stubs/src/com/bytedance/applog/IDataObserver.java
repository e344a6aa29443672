// Stand-in for the ByteDance AppLog SDK's observer of its device data.
package com.bytedance.applog;

public interface IDataObserver {
}
