/*
 * Adds no behaviour of its own and inherits all JPush common-service handling unchanged.
 */
package com.drasazo.veldafen.jpush;

import cn.jpush.android.service.JCommonService;

public class JpushCommonService extends JCommonService {
}
