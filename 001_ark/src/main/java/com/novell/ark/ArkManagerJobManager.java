/*
 * Abstract base whose writeStateFile hook does nothing unless a subclass overrides it.
 */
package com.novell.ark;

abstract class ArkManagerJobManager
{
  void writeStateFile() { }
}
