package com.veldafen.imcore.message;

public class GlobalSystemMessage implements IGlobalSystemMessage
{
  /**
   * 未读数增量.
   */
    private int unreadCountIncrement;

    /**
   * 未读数总数.
   */
    private Integer unreadCountTotal;

    /**
     * The total stays null and the increment 0.
     */
    public GlobalSystemMessage()
    {
    }

    /**
     * The total is left null, which IGlobalSystemMessage allows, so only the increment is carried.
     */
    public GlobalSystemMessage(int unreadCountIncrement)
    {
        this.unreadCountIncrement = unreadCountIncrement;
    }

    /**
     * A null total is accepted, as for the single-argument constructor.
     */
    public GlobalSystemMessage(Integer unreadCountTotal, int unreadCountIncrement)
    {
        this.unreadCountTotal = unreadCountTotal;
        this.unreadCountIncrement = unreadCountIncrement;
    }

    public void setUnreadCountIncrement(int unreadCountIncrement)
    {
        this.unreadCountIncrement = unreadCountIncrement;
    }

    public void setUnreadCountTotal(Integer unreadCountTotal)
    {
        this.unreadCountTotal = unreadCountTotal;
    }

  @Override
  public int getUnreadCountIncrement() {
    return this.unreadCountIncrement;
  }

  @Override
  public Integer getUnreadCountTotal() {
    return this.unreadCountTotal;
  }
}
