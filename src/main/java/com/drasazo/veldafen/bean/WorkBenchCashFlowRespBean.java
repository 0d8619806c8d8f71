package com.drasazo.veldafen.bean;

/**
 * One amount (cash flow, performance, arrears or expenditure) of today's workbench statistics.
 */
public class WorkBenchCashFlowRespBean {
    private double amount;

    public double getAmount() {
        return amount;
    }
}
