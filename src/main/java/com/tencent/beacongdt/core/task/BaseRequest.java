/*
 * Abstract base for a request task: subclasses build the outgoing package in buildRequest and
 * react to the outcome in handleResult. The base holds the context, type, strategy id and name,
 * and looks up config for its strategy id through the StrategyManager singleton.
 */
package com.tencent.beacongdt.core.task;

import android.content.Context;

import com.tencent.beacongdt.core.protocol.common.RequestPackage;
import com.tencent.beacongdt.core.strategy.StrategyManager;
import com.tencent.beacongdt.core.util.Logger;

public abstract class BaseRequest
{
  protected Context context;
  protected String dataId;
  private Listener listener;
  protected String name;
  protected int state;
  protected final int strategyId;
  protected final int type;
  
  public BaseRequest(Context context, int strategyId, int type, String name)
  {
    this.context = context;
    this.type = type;
    this.strategyId = strategyId;
    this.name = name;
  }
  
  public BaseRequest(Context context, String name)
  {
    this.context = context;
    // The short constructor fixes the type to 102 and the strategy id to 0.
    this.type = 102;
    this.strategyId = 0;
    this.name = name;
    this.listener = null;
  }
  
  public abstract RequestPackage buildRequest();
  
  public void clearData()
  {
    // The default only logs, and subclasses may override it to discard stored data.
    Logger.info("[db] encode failed, clear db data");
  }
  
  public final String getConfig()
  {
    return StrategyManager.getInstance(this.context).getConfig(this.strategyId);
  }
  
  public final String getDataId()
  {
    // The read holds the instance lock, so any code that sets dataId or state should take the same
    // lock for its value to be seen here.
    synchronized (this)
    {
      return this.dataId;
    }
  }
  
  public final int getState()
  {
    synchronized (this)
    {
      return this.state;
    }
  }
  
  public final int getType()
  {
    return this.type;
  }
  
  public abstract void handleResult(boolean success);
  
  public interface Listener
  {
  }
}
