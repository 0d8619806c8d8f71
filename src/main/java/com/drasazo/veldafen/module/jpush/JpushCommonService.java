package com.drasazo.veldafen.module.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * An empty subclass that inherits all of JCommonService's behaviour unchanged.
 */
public class JpushCommonService extends JCommonService {
}
