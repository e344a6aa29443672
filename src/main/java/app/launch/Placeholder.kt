/*
 * Carries no data and is posted as a bare signal by notifyReady.
 */
package app.launch

class Placeholder
