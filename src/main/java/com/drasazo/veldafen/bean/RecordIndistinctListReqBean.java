package com.drasazo.veldafen.bean;

/**
 * Body of the fuzzy medical record template query.
 */
public class RecordIndistinctListReqBean {
}
