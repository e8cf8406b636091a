package unnamed

/*
 * The regional server lists the app component hands to [ServerListProvider]; the provider
 * itself names the servers of each region, so these carry nothing.
 */

class GetNorthAmericaServerListUseCase

class GetEuServerListUseCase

class GetApac1ServerListUseCase

class GetApac2ServerListUseCase

class GetUsEastServerListUseCase
