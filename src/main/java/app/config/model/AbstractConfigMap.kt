/*
 * Abstract subclass of ConfigMap that adds no members of its own.
 */
package app.config.model

abstract class AbstractConfigMap : ConfigMap()
{

}
