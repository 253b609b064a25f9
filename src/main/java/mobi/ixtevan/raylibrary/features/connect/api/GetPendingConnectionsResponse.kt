/*
 * Response type with no properties, used as the result of ConnectService.getPendingConnections.
 */
package mobi.ixtevan.raylibrary.features.connect.api

class GetPendingConnectionsResponse
