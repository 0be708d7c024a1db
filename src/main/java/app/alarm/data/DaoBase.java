/*
 * Empty abstract base class with no members; DatabaseHolder is its one subclass in this code.
 */
package app.alarm.data;

public abstract class DaoBase {}
